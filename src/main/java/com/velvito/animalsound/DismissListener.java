/*
 * Confirm or cancel handler for a SweetAlert dialog that only closes the dialog that was pressed.
 */
package com.velvito.animalsound;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DismissListener implements SweetAlertDialog.OnSweetClickListener {
    DismissListener() {
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
