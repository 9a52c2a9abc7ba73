/*
 * Turns each step reported through o.a into a new position by advancing from the last accepted
 * point a_4.M/a_4.L by the given length and heading. The step goes through map matching or through
 * a_4.a, and results that are invalid or too far from the reference point are rejected. An
 * accepted point is wrapped in a BDLocation with floor, building and network type taken from a_4.
 * In a_4.r mode the step is also logged in a_4.R, and on some steps a "dr2" copy is handed on.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

class j
        implements o.a
{
    final g a_4;

    j(g owner)
    {
        a_4 = owner;
    }

    @Override
    public synchronized void a(double stepLength, double heading)
    {
        a_4.a_4 = true;
        a_4.b_3 = true;
        a_4.N = 0.4D;
        // While both a_4.M and a_4.L are at or below 0.1, only the three flags above are set and
        // no position is produced.
        if (a_4.L > 0.1D || a_4.M > 0.1D)
        {
            double position[] = null;
            boolean matched;
            if (a_4.af && a_4.ag)
            {
                position = com.baidu.location.indoor.mapversion.a.a.a(a_4.z, stepLength, heading);
                matched = position != null;
            } else
            {
                matched = false;
            }
            // a_4.a, stepping from the last accepted M/L, is the fallback whenever af or ag is
            // false or map matching returned null.
            if (!a_4.af || !a_4.ag || !matched)
            {
                position = a_4.a(a_4.M, a_4.L, stepLength, heading);
            }
            a_4.ah.add(Float.valueOf((float)heading));
            a_4.O = heading;
            try
            {
                // The distance check measures against a_4.ad's coordinates when ad is set, and
                // otherwise against the last accepted point.
                double refLatitude = a_4.M;
                double refLongitude = a_4.L;
                if (a_4.ad != null)
                {
                    refLatitude = a_4.ad.getLatitude();
                    refLongitude = a_4.ad.getLongitude();
                }
                // Drop positions that are invalid or jump too far from the reference point
                if (position[0] < 1.0D || position[1] < 1.0D || n.a(position[0], position[1], refLatitude, refLongitude) > 10000D)
                {
                    return;
                }
                BDLocation location = new BDLocation();
                location.setLocType(161);
                location.setLatitude(position[0]);
                location.setLongitude(position[1]);
                location.setRadius(15F);
                if (a_4.Y)
                {
                    location.setRadius(8F);
                }
                location.setDirection((float)heading);
                Date date = new Date();
                location.setTime(a_4.d_3.format(date));
                // M and L move only after the checks pass, so a rejected step leaves the base
                // point unchanged and the next step starts again from the last accepted position.
                a_4.M = position[0];
                a_4.L = position[1];
                if (a_4.z != null)
                {
                    location.setFloor(a_4.z);
                }
                if (a_4.A != null)
                {
                    location.setBuildingID(a_4.A);
                }
                if (a_4.C != null)
                {
                    location.setBuildingName(a_4.C);
                }
                location.setParkAvailable(a_4.F);
                String networkType;
                if (a_4.E != null)
                {
                    networkType = a_4.E;
                } else
                    if (a_4.Y)
                    {
                        networkType = "ble";
                    } else
                    {
                        networkType = "wf";
                    }
                location.setNetworkLocationType(networkType);
                if (a_4.r)
                {
                    location.setIndoorLocMode(true);
                    a_4.w++;
                    // Clearing before the add keeps R at no more than 51 entries: at 51 entries
                    // the next call clears the list and then adds one.
                    if (a_4.R.size() > 50)
                    {
                        a_4.R.clear();
                    }
                    a_4.R.add(a_4.new g_2(a_4.m_2.d(), stepLength, heading));
                    // For example, with w at 12 and m_2.d() at 9 a copy is sent; with d() at 10,
                    // or once w reaches 60, no copy is sent.
                    if (a_4.w < 60 && a_4.m_2.d() % 3 == 0)
                    {
                        a_4.x++;
                        location.setNetworkLocationType("dr");
                        BDLocation drLocation = new BDLocation(location);
                        drLocation.setNetworkLocationType("dr2");
                        // Z.a receives the copy only when Z exists, Z.c() is true and U is above
                        // 2; otherwise access$6200 receives it with 29 when Z is ready and 21 when
                        // it is not.
                        if (a_4.Z != null && a_4.Z.c())
                        {
                            if (a_4.U > 2L)
                            {
                                a_4.Z.a(drLocation);
                            } else
                            {
                                g.access$6200(a_4, drLocation, 29);
                            }
                        } else
                        {
                            g.access$6200(a_4, drLocation, 21);
                        }
                    }
                }
            } catch (Exception e)
            {
                // a failed update is dropped
            }
        }
    }
}
