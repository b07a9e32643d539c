/*
 * Confirm handler that only closes the offline alert shown when the wiki button is tapped without
 * a network.
 */
package com.velvito.animalsound;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class OfflineDismissListener implements SweetAlertDialog.OnSweetClickListener {
    OfflineDismissListener() {
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
