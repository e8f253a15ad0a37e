/*
 * Configuration record for a point with X, Y and Z coordinates as doubles, each defaulting to 0.0.
 * It offers a getter and setter per axis, and checkValid has an empty body, so any coordinates,
 * including negative or NaN values, pass.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Bron implements ConvMain.Checkable{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Bron() {
    }

    /**
     * Copies all three coordinates field by field; a null source throws NullPointerException.
     */
    public Bron(Bron _o_) {
        this.xPos = _o_.xPos;
        this.yPos = _o_.yPos;
        this.zPos = _o_.zPos;
    }
    
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
      
    }

	/**
     * X轴
     */
    public double xPos = 0.0;

    /**
     * X轴
     */
    public double getXPos() {
        return xPos;
    }

    /**
     * X轴
     */
    public void setXPos(double v) {
        xPos = v;
    }

    /**
     * Y轴
     */
    public double yPos = 0.0;

    /**
     * Y轴
     */
    public double getYPos() {
        return yPos;
    }

    /**
     * Y轴
     */
    public void setYPos(double v) {
        yPos = v;
    }

    /**
     * Z轴
     */
    public double zPos = 0.0;

    /**
     * Z轴
     */
    public double getZPos() {
        return zPos;
    }

    /**
     * Z轴
     */
    public void setZPos(double v) {
        zPos = v;
    }

    
    
    
    
}
