package com.obbelor.automaticclicker.autotap.technologies;

import android.content.DialogInterface;

public final class ColorDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
