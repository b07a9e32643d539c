package com.velvito.animalsound;

import q1.e_2;

/**
 * Closes the offline notice, which was made non-cancelable.
 */
public final class OfflineDismissListener implements e_2.a_2 {
    OfflineDismissListener() {
    }

    @Override
    public final void a(q1.e_2 dialog) {
        dialog.dismiss();
    }
}
