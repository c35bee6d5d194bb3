/*
 * Holds one dictionary entry with the same fields, types and accessors as
 * GetDictionaryEntertainmentBean. The ids and sort number are ints, the codes and texts are
 * Strings, and a select flag outside the sample keys is read through isSelect and set through
 * setSelect. Every accessor stores or returns its field unchanged.
 */
package com.velviro.ybsjygy.entity;

public class GetDictionaryShoppingBean {
    /**
     * dicid : 3
     * dicname : 儿童游乐设施
     * dicnum : 12
     * dicpcode : 03
     * dicpid : 2
     * dicremark : 儿童游乐设施
     * dicsn : 3
     * pidnum : string
     * timestamp : string
     */

    private int dicid;
    private String dicname;
    private String dicnum;
    private String dicpcode;
    /**
     * dicpid and dicsn are ints and read 0 when unset. dicpcode, as text, keeps a value like 03
     * intact, while an int would turn it into 3.
     */
    private int dicpid;
    private String dicremark;
    private int dicsn;
    private String pidnum;
    /**
     * Package-private and absent from the sample keys. It is false for each new entry until
     * setSelect, or code in the same package, changes it.
     */
    boolean select;

    public int getDicid() {
        return dicid;
    }

    public String getDicname() {
        return dicname;
    }

    public String getDicnum() {
        return dicnum;
    }

    public String getDicpcode() {
        return dicpcode;
    }

    public int getDicpid() {
        return dicpid;
    }

    public String getDicremark() {
        return dicremark;
    }

    public int getDicsn() {
        return dicsn;
    }

    public String getPidnum() {
        return pidnum;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Declared below getTimestamp. Field order in a Java class body does not affect access, so the
     * getter above reads this field.
     */
    private String timestamp;

    public boolean isSelect() {
        return select;
    }

    public void setDicid(int dicid) {
        this.dicid = dicid;
    }

    public void setDicname(String dicname) {
        this.dicname = dicname;
    }

    public void setDicnum(String dicnum) {
        this.dicnum = dicnum;
    }

    public void setDicpcode(String dicpcode) {
        this.dicpcode = dicpcode;
    }

    public void setDicpid(int dicpid) {
        this.dicpid = dicpid;
    }

    public void setDicremark(String dicremark) {
        this.dicremark = dicremark;
    }

    public void setDicsn(int dicsn) {
        this.dicsn = dicsn;
    }

    public void setPidnum(String pidnum) {
        this.pidnum = pidnum;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
