/* Stand-in for the ad service's SDK (an ad service is not rebuilt): an error that a listener is told of. */
package com.facebook.ads;

public class AdError {
}
