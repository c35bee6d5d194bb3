/*
 * Flat bean of six string fields and one int type for a single item, with no checks or derived
 * values.
 */
package com.velviro.ybsjygy.entity;

/**
 * One recommended item on the home page; type 0 scenic, 1 hotel, 2 food.
 */
public class HomeFragmentSelectBean {

    private String id;
    private String image;
    private String name;
    /**
     * Accessors follow the field's spelling, getLavel and setLavel.
     */
    private String lavel;
    private String str2;
    private String str3;
    /**
     * An item whose type is never set reads as 0, so any branch on type treats it exactly like an
     * explicit 0.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLavel() {
        return lavel;
    }

    public void setLavel(String lavel) {
        this.lavel = lavel;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
