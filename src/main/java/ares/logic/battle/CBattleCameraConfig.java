/*
 * Holds one row of a battle camera configuration table: an id, two text values, and ten double
 * settings for rotation, pitch limits, distances, field and height. Each setting is a public field
 * with a getter and setter that touch only that field. No relation between values is checked here,
 * such as the minimum distance staying below the maximum, so a reader gets exactly what the loader
 * stored. Rows sort by id, and the copy constructor duplicates every field.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//相机配置
public class CBattleCameraConfig implements ConvMain.Checkable, Comparable<CBattleCameraConfig>  {
    @Override
    public int compareTo(CBattleCameraConfig o) {
        // Sorts by ascending id. Ids 12 and 4 give 8, a positive result, so id 4 sorts ahead.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleCameraConfig() {
    }

    /**
     * Copies all twelve values field by field. The doubles are copied by value, and the two
     * Strings share their immutable objects with s.
     */
    public CBattleCameraConfig(CBattleCameraConfig s) {
        this.id = s.id;
        this.InitRotation = s.InitRotation;
        this.RotateScale = s.RotateScale;
        this.MinVerticalRotate = s.MinVerticalRotate;
        this.MaxVerticalRotate = s.MaxVerticalRotate;
        this.CameraDistance = s.CameraDistance;
        this.CameraMaxDistance = s.CameraMaxDistance;
        this.CameraMinDistance = s.CameraMinDistance;
        this.Center = s.Center;
        this.CameraField = s.CameraField;
        this.CameraVerticalAngle = s.CameraVerticalAngle;
        this.CameraHeight = s.CameraHeight;
    }

    /**
     * The body is empty, so rows of this table pass through with no cross-table checks and the
     * tables map is left as given.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    //'编号',
    public int id = 0;

    //'编号',
    public int getId() {
        return this.id;
    }

    //'编号',
    public void setId(int s) {
        this.id = s;
    }

    /**
     * Kept as a raw String, so its format is whatever the table supplied; the getter does no
     * parsing.
     */
    public String InitRotation = null;

    //'初始角度
    public String getInitRotation() {
        return this.InitRotation;
    }

    //'初始角度',
    public void setInitRotation(String s) {
        this.InitRotation = s;
    }

    /**
     * Doubles default to 0 when a row never sets them, so an unset rotation scale reads as 0.
     */
    public double RotateScale = 0;

    //'旋转速率',
    public double getRotateScale() {
        return this.RotateScale;
    }

    //'旋转速率',
    public void setRotateScale(double s) {
        this.RotateScale = s;
    }

    public double MinVerticalRotate = 0;

    //'最小可 俯仰角',
    public double getMinVerticalRotate() {
        return this.MinVerticalRotate;
    }

    // '最小可 俯仰角',
    public void setMinVerticalRotate(double s) {
        this.MinVerticalRotate = s;
    }

    public double MaxVerticalRotate = 0;

    // '最大可 俯仰角',
    public double getMaxVerticalRotate() {
        return this.MaxVerticalRotate;
    }

    // '最大可 俯仰角',
    public void setMaxVerticalRotate(double s) {
        this.MaxVerticalRotate = s;
    }

    public double CameraDistance = 0;

    // '目标距离点',
    public double getCameraDistance() {
        return this.CameraDistance;
    }

    // '目标距离点',
    public void setCameraDistance(double s) {
        this.CameraDistance = s;
    }

    public double CameraMaxDistance = 0;

    // '最远距离',
    public double getCameraMaxDistance() {
        return this.CameraMaxDistance;
    }

    // '最远距离',
    public void setCameraMaxDistance(double s) {
        this.CameraMaxDistance = s;
    }

    public double CameraMinDistance = 0;

    // '最近距离',
    public double getCameraMinDistance() {
        return this.CameraMinDistance;
    }

    // '最近距离',
    public void setCameraMinDistance(double s) {
        this.CameraMinDistance = s;
    }

    public String Center = null;

    // '中心点',
    public String getCenter() {
        return this.Center;
    }

    // '中心点',
    public void setCenter(String s) {
        this.Center = s;
    }

    public double CameraField = 0;

    // '焦距',
    public double getCameraField() {
        return this.CameraField;
    }

    // '焦距',
    public void setCameraField(double s) {
        this.CameraField = s;
    }

    public double CameraVerticalAngle = 0;

    // '镜头俯视角度',
    public double getCameraVerticalAngle() {
        return this.CameraVerticalAngle;
    }

    // '镜头俯视角度',
    public void setCameraVerticalAngle(double s) {
        this.CameraVerticalAngle = s;
    }

    public double CameraHeight = 0;

    public double getCameraHeight() {
        return this.CameraHeight;
    }

    public void setCameraHeight(double s) {
        this.CameraHeight = s;
    }

}
