package contract;

import java.util.ArrayList;

import model.config.AutoClickerConfig;

/** The Scripts table's DAO: AppDataBase.singleScriptDao() hands it out, built as app.dao.ScriptDao. */
public interface ScriptDaoContract {
    void insert(AutoClickerConfig autoClickerConfig);

    void delete(AutoClickerConfig autoClickerConfig);

    void update(AutoClickerConfig autoClickerConfig);

    ArrayList<AutoClickerConfig> getAllScripts();
}
