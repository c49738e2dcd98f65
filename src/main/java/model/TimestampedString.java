/*
 * Serializable pair of a string and a long timestamp, both public and mutable.
 */
package model;

import java.io.Serializable;

public final class TimestampedString implements Serializable{
    public String value;
    public long timestamp;
    public TimestampedString(long timestamp, String value){
        this.timestamp = timestamp;
        this.value = value;
    }
}
