package com.welretra.roundedcorner;

class NoOpColorListener implements b.b.a.g {
    final MainActivity activity;

    NoOpColorListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The body is empty, so colors reported here change nothing.
     */
    @Override
    public void a(int selectedColor) {
    }
}
