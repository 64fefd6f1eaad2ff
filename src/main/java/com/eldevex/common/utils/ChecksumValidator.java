/*
 * Checks a weighted mod-11 check digit: the first nine digits, times the weights below, are
 * summed, and the remainder must equal the tenth digit.
 */
package com.eldevex.common.utils;

class ChecksumValidator extends TaxIdRule {
    @Override
    boolean validate(String value) {
        int[] weights = new int[]{6,5,7,2,3,4,5,6,7};
        try{
            int sum = 0;
            int i = 0;
            while(i < 9){
                sum += Integer.parseInt(value.substring(i , i+1))*weights[i];
                i++;
            }
            int checksum = sum % 11;
            return checksum == Integer.parseInt(value.substring(9 , 9+1));
        }
        catch (NumberFormatException e){
            // Any non-digit in the first ten characters rejects the value.
            return false;
        }
    }
}
