// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.LatLng (Tencent map SDK): a latitude/longitude pair
// in degrees.
package com.tencent.tencentmap.mapsdk.maps.model

class LatLng(val latitude: Double, val longitude: Double)
