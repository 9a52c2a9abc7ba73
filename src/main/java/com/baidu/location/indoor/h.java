/*
 * Takes each BDLocation delivered through the c_2 method a and fills in the address, POI list and
 * location description from a_4.ad wherever the new fix lacks them. It then marks the fix as
 * indoor and passes it to com.baidu.location.a.a. Separately, any fix whose network location type
 * is "ml" is posted through a_4.c as message 801.
 */
package com.baidu.location.indoor;

import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.c_2;

class h
        implements c_2
{
    final g a_4;

    h(g owner)
    {
        a_4 = owner;
    }

    @Override
    public void a(BDLocation location)
    {
        // Fill in address details the new location lacks from the last known location
        if (location != null && a_4.ad != null)
        {
            if (location.getAddrStr() == null && a_4.ad.getAddrStr() != null)
            {
                location.setAddr(a_4.ad.getAddress());
                location.setAddrStr(a_4.ad.getAddrStr());
            }
            if (location.getPoiList() == null && a_4.ad.getPoiList() != null)
            {
                location.setPoiList(a_4.ad.getPoiList());
            }
            if (location.getLocationDescribe() == null && a_4.ad.getLocationDescribe() != null)
            {
                location.setLocationDescribe(a_4.ad.getLocationDescribe());
            }
        }
        // The fix is stamped and passed on unless e.e.a().j() is true while a_4.ae is false; a
        // null location never gets past this check.
        if ((location != null && !com.baidu.location.e.e.a().j()) || (location != null && com.baidu.location.e.e.a().j() && a_4.ae))
        {
            location.setUserIndoorState(1);
            location.setIndoorNetworkState(a_4.ac);
            com.baidu.location.a.a.a().a(location);
        }
        if (location != null && location.getNetworkLocationType().equals("ml"))
        {
            Message message = a_4.c.obtainMessage(801);
            message.obj = location;
            message.sendToTarget();
        }
    }
}
