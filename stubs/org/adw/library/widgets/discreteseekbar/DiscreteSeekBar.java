package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the discrete-seekbar library's DiscreteSeekBar, which no registry serves: Android's
 * own SeekBar, reporting to the listener d that the app calls.
 */
public class DiscreteSeekBar extends SeekBar {

    public interface d {
        /** Each value change. */
        void a(DiscreteSeekBar seekBar, int value, boolean fromUser);

        /** A drag starts. */
        void b(DiscreteSeekBar seekBar);

        /** A drag ends. */
        void a(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final d listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.a(DiscreteSeekBar.this);
            }
        });
    }
}
