// Stand-in for Unity Ads' SCAR adapter: the handle of its ad-event callbacks.
package com.unity3d.scar.adapter.common;

public class c_2 {
}
