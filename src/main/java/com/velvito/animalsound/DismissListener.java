package com.velvito.animalsound;

import q1.e_2;

/**
 * Closes the confirmation dialog and does nothing else.
 */
public final class DismissListener implements e_2.a_2 {
    DismissListener() {
    }

    @Override
    public final void a(q1.e_2 dialog) {
        dialog.dismiss();
    }
}
