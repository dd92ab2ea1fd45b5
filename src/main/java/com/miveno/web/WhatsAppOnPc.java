/*
 * Activity whose onCreate only sets the whatsapp_on_pc layout as its content, reached from a
 * MainActivity button.
 */
package com.miveno.web;

import android.app.Activity;
import android.os.Bundle;

public class WhatsAppOnPc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsapp_on_pc);
    }
}
