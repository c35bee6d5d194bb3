// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.services.route;

/**
 * Only named by the route listener; the app searches walking routes alone.
 */
public class RideRouteResult {
}
