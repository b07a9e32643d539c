package com.velvito.animalsound;

import q1.e_2;

/**
 * Closes the result dialog shown after a setting attempt.
 */
public final class DoneDismissListener implements e_2.a_2 {
    DoneDismissListener() {
    }

    @Override
    public final void a(q1.e_2 dialog) {
        dialog.dismiss();
    }
}
