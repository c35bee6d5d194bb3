/*
 * Mutable holder for one search item: an int type, the string tetil and two image URL strings,
 * imageUrl and imageUrlRec, each with a plain getter and setter; the fields are package-private,
 * so classes in this package can also reach them directly.
 */
package com.velviro.ybsjygy.entity;

public class SearchBean {
    int type;
    String imageUrlRec;
    String tetil;
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrlRec() {
        return imageUrlRec;
    }

    public void setImageUrlRec(String imageUrlRec) {
        this.imageUrlRec = imageUrlRec;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTetil() {
        return tetil;
    }

    public void setTetil(String tetil) {
        this.tetil = tetil;
    }
}
