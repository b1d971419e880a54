package contract;

import java.util.ArrayList;

import model.config.GestureConfig;

/** The Actions table's DAO: AppDataBase.scriptDao() hands it out, built as app.dao.ActionDao. */
public interface ActionDaoContract {
    void insert(GestureConfig gestureConfig);

    void delete(GestureConfig gestureConfig);

    void deleteByScriptId(String scriptId);

    ArrayList<GestureConfig> getActionsByScriptId(String scriptId);
}
