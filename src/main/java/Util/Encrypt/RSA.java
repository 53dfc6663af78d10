/*
 * Applies textbook RSA to numbers written as decimal strings. Keys are parsed from base-10 text.
 * encode raises the number to e mod n and decode raises it to d mod n, both through convertText,
 * which only accepts values from 1 to n-1. generateKey returns a string of random decimal digits,
 * not a key pair.
 */
package Util.Encrypt;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class RSA {

    // Variables
    private BigInteger e;
    private BigInteger d;
    private BigInteger n;

    // Constructor
    public RSA(String e, String n) {
        this.e = new BigInteger(e, 10);
        this.n = new BigInteger(n , 10);
    }

    public RSA(String e, String d, String n) {
        this(e, n);
        // Only this constructor sets d, so decode throws when the two-argument form was used.
        this.d = new BigInteger(d, 10);
    }

    // Functions

    public String encode(String str) throws SecurityException  {
        if(e!=null && n!=null) {
            return convertText(e, n, str);
        } else {
            throw new SecurityException("Public key is unknown");
        }
    }

    public String decode(String str) throws SecurityException {
        if(d!=null && n!=null) {
            return convertText(d, n, str);
        } else {
            throw new SecurityException("Private key is unknown");
        }
    }

    // Static Functions
    public static String generateKey(int size) {
        Random rand = new SecureRandom();

        String ret = "";

        for(int i=0; i<size; i++) {
            int j = rand.nextInt(10);
            ret+=Integer.toString(j);
        }

        return ret;
    }

    public static String convertText(BigInteger k, BigInteger n, String str) {
        BigInteger bi = new BigInteger(str, 10);
        if(bi.compareTo(n)>=0) {
            throw new SecurityException("Data is >= that n");
        }
        else if(bi.compareTo(BigInteger.ZERO)<=0) {
            throw new SecurityException("Data is <= that 0");
        }
        // With k=3 and n=33, input 4 gives 64 mod 33 = 31.
        bi = bi.modPow(k, n);
        return bi.toString();
    }
}
