/*
 * Holds one parsed playlist item: the fetch task creates it, and a tap on its row reads its id
 * back. Each field has a matching getter and setter with no checks, so null values pass straight
 * through.
 */
package com.prinovia.luansantana.santanaalbum;

/**
 * One playlist entry: thumbnail image URL, title text and video id.
 */
public class SantanaVidsAlbum {
    String img_video;
    String txt_video;
    String id_video;

    public SantanaVidsAlbum(String img_video, String txt_video, String id_video) {
        this.img_video = img_video;
        this.txt_video = txt_video;
        this.id_video = id_video;
    }

    public String getImg_video() {
        return img_video;
    }

    public void setImg_video(String img_video) {
        this.img_video = img_video;
    }

    public String getTxt_video() {
        return txt_video;
    }

    public void setTxt_video(String txt_video) {
        this.txt_video = txt_video;
    }

    public String getId_video() {
        return id_video;
    }

    public void setId_video(String id_video) {
        this.id_video = id_video;
    }
}
