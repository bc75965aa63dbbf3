/*
 * Starts the game by loading launchUrl, stamps XmParms.gameStartTime with the current time, then
 * attaches the hidden review button via ReviewGuide.
 */
package com.google.littleDog;

import android.os.Bundle;

import com.google.utils.DisableGoogleJump;
import com.google.utils.XmParms;

public class MainActivity extends DisableGoogleJump {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
        XmParms.gameStartTime = System.currentTimeMillis();
        //loadUrl 之后加，免被覆盖
        ReviewGuide.init(this);
    }
}
