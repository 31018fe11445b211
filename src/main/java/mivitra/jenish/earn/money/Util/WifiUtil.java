/*
 * Lists nearby Wi-Fi scan results and joins a network by SSID through WifiManager. connectedToWifi
 * looks for a saved configuration with the quoted SSID and builds a new configuration for the
 * chosen security type. It then adds that configuration, or updates the saved one by reusing its
 * network id. The saved list is searched again for the id, and the device disconnects and enables
 * that network.
 */
package mivitra.jenish.earn.money.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiUtil {

    // wifi security types
    public enum SecurityType {
        None,
        WEP,
        WPA
    }

    @SuppressLint("MissingPermission")
    public static List<ScanResult> getAllAvailableWifi(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns the results of the most recent scan and does not start a new one.
        return wifiMgr.getScanResults();
    }

    @SuppressLint("MissingPermission")
    public static void connectedToWifi(Context context, String SSID, SecurityType type, String password) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        int networkId = -1;
        // A null list is treated as empty, and if several entries match, the last one's id wins.
        for( int i = 0; list != null && i < list.size(); i++){
            WifiConfiguration config = list.get(i);
            // Saved SSIDs are stored wrapped in double quotes, so Home is compared as "Home" with
            // quotes.
            if( config.SSID != null && config.SSID.equals("\"" + SSID + "\"") ){
                networkId = config.networkId;
            }
        }

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"" + SSID + "\"";  // Please note the quotes. String should contain ssid in quotes
        // The quoted WEP key goes in slot 0, and the quotes mark it as ASCII text rather than hex.
        if (type == SecurityType.WEP) {
            conf.wepKeys[0] = "\"" + password + "\"";
            conf.wepTxKeyIndex = 0;
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        else if (type == SecurityType.WPA) {
            conf.preSharedKey = "\"" + password + "\"";
        }
        else if (type == SecurityType.None) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        // -1 means no saved entry matched, so a new network is added instead of updated.
        if(networkId == -1){
            wifiManager.addNetwork(conf);
        } else {
            conf.networkId = networkId;
            wifiManager.updateNetwork(conf);
        }

        // The list is searched again because the id returned by addNetwork is not kept, so a newly
        // added entry is found here.
        list = wifiManager.getConfiguredNetworks();
        networkId = -1;
        for( int i = 0; list != null && i < list.size(); i++) {
            WifiConfiguration config = list.get(i);
            if (config.SSID != null && config.SSID.equals("\"" + SSID + "\"")) {
                networkId = config.networkId;
            }
        }

        wifiManager.disconnect();
        // Passing true disables the other saved networks so the device tries this one.
        wifiManager.enableNetwork(networkId, true);
    }

}
