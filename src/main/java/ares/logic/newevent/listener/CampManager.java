package ares.logic.newevent.listener;

/**
 * 阵营监听管理类
 * 
 *
 */
public class CampManager {
}
