/* Stand-in for IronSource's ad placement (see IronSource). */
package com.ironsource.mediationsdk.model;

public class Placement {
}
