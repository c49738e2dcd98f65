/*
 * Record of one payment with title, code, status, date, a whole-number amount and a decimal price,
 * all public and set by the constructor.
 */
package model;

import java.util.Date;

public final class Payment {
    public String title,code,status;
    public Date date;
    public long amount;
    public double price;

    public Payment(String title, String code, Date date, long amount, String status, double price){
        this.title = title;
        this.code = code;
        this.date = date;
        this.amount = amount;
        this.status = status;
        this.price = price;
    }
}
