/* Stand-in for the ad service's SDK (an ad service is not rebuilt): an ad that a listener is told of. */
package com.facebook.ads;

public interface Ad {
}
