package com.galvelio.sell.mgd.model;

/**
 * The page server's answer: data holds the page's HTML.
 */
public class HtmlModel {
    private String data;

    public String getData() {
        return data;
    }
}
