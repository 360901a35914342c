// Stand-in for the camera scanner module's second capture view (CaptureFragment1): the same file-decoding scanner as CaptureFragment.
package com.google.zxing;

public class CaptureFragment1 extends CaptureFragment {
}
