// Stand-in for the BGA QR-code scanner (cn.bingoogolapple.qrcode), which no registry here serves: a camera device.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /**
     * The library's BarcodeType has more values, such as ONE_DIMENSION and CUSTOM; only these two
     * exist here.
     */
    ALL, ONLY_QR_CODE
}
