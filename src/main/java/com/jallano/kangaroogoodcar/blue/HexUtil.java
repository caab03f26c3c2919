/*
 * Converts between raw bytes and spaced hex text, and computes the checksum for control box
 * frames. BlueAdapter.sendMessage uses hexStringToBytes to parse text before writing it, and
 * get16Sum uses the same parser on each part.
 */
package com.jallano.kangaroogoodcar.blue;

/**
 * 十六进制文字和字节的互相转换，以及控车盒子帧的校验和
 */
public class HexUtil {

    /**
     * 字节转为大写十六进制文字，字节间以空格分隔，如 "AA 02 55 0A F4"
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) builder.append(' ');
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    /**
     * 十六进制文字转为字节；忽略空白和 "0x" 前缀，如 "0x82 02 00 10 6B"
     */
    public static byte[] hexStringToBytes(String hex) {
        // "0x" prefixes are removed before whitespace, so "0x82 02" becomes "8202" and then the
        // bytes {0x82, 0x02}. An empty string gives an empty array.
        String digits = hex.replaceAll("0[xX]", "").replaceAll("\\s", "");
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits: " + hex);
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Characters that are not hex digits make parseInt throw NumberFormatException. Values
            // from 0x80 to 0xFF wrap to negative bytes, but the bit pattern stays the same.
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * 帧的校验和：各字节之和取低8位再按位取反，返回两位十六进制，如 ("AA","02","55","0A") 为 "F4"
     */
    public static String get16Sum(String... hexBytes) {
        int sum = 0;
        for (String hexByte : hexBytes) {
            // Each argument may hold several bytes, so get16Sum("AA 02", "55 0A") adds the same
            // four bytes as four separate arguments would.
            for (byte b : hexStringToBytes(hexByte)) {
                sum += b & 0xFF;
            }
        }
        return String.format("%02X", ~sum & 0xFF);
    }
}
