package com.bralabex.dfjkt.ui.module_main.bean;

/**
 * A book card on the home page. The price is in fen; 0 shows as free.
 */
public class IndexBookItem {
    private int id;
    private String name;
    private String img;
    private int price;
    private int browseNum;
    private int salesNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public int getSalesNum() {
        return salesNum;
    }
}
