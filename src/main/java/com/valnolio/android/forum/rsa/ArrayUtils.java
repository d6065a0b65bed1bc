/*
 * Byte-array helpers the RSA code uses to cut input into blocks and to join block results back
 * together.
 */
package com.valnolio.android.forum.rsa;

public class ArrayUtils {

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];


    /**
     * Bounds are clamped, not checked: with a 250-byte array, subarray(220, 330) copies 30 bytes,
     * and a range whose end is not above its start returns the shared empty array.
     */
    public static byte[] subarray(byte[] array, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            if (startIndex < 0) {
                startIndex = 0;
            }

            if (endIndex > array.length) {
                endIndex = array.length;
            }

            int newSize = endIndex - startIndex;
            if (newSize <= 0) {
                return EMPTY_BYTE_ARRAY;
            } else {
                byte[] subarray = new byte[newSize];
                System.arraycopy(array, startIndex, subarray, 0, newSize);
                return subarray;
            }
        }
    }

    /**
     * Allocates a new array of array1 then array2; a null side yields a clone of the other, and
     * two nulls yield null.
     */
    public static byte[] addAll(byte[] array1, byte... array2) {
        if (array1 == null) {
            return clone(array2);
        } else if (array2 == null) {
            return clone(array1);
        } else {
            byte[] joinedArray = new byte[array1.length + array2.length];
            System.arraycopy(array1, 0, joinedArray, 0, array1.length);
            System.arraycopy(array2, 0, joinedArray, array1.length, array2.length);
            return joinedArray;
        }
    }


    public static byte[] clone(byte[] array) {
        return array == null ? null : array.clone();
    }

}
