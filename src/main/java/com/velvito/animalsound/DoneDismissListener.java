/*
 * Confirm handler that only closes the result dialog shown after a wallpaper or tone is applied.
 */
package com.velvito.animalsound;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DoneDismissListener implements SweetAlertDialog.OnSweetClickListener {
    DoneDismissListener() {
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
