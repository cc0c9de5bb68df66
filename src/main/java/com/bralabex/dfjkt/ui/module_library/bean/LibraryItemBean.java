/*
 * Holds one grid cell's values with getters only. Prices stay raw ints with no formatting, and the
 * spell and coupon flags stay ints for callers to test.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

/**
 * One cell of a library category's grid.
 */
public class LibraryItemBean {

    private int id;
    private String img;
    private String name;
    private String author;
    private int price;
    private int spell_price;
    private int del_price;
    private int is_has_spell;
    private int is_has_coupon;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public int getPrice() {
        return price;
    }

    public int getSpell_price() {
        return spell_price;
    }

    /**
     * Unlike the other getters, this one is named getDelPrice rather than getDel_price, so search
     * for that name when tracing uses of del_price.
     */
    public int getDelPrice() {
        return del_price;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }
}
