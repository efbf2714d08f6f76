/*
 * Android activity that takes all its behavior unchanged from Capacitor's BridgeActivity.
 */
package be.soltadex.mbwine;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
