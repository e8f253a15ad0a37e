/*
 * Flag values stored in Yaowangnpcinfo records; they are also indexes into a config's getYaowang()
 * list.
 */
package ares.logic.activity.yaowang;

public class YaowangType {

	public static final int ZHEN_YAO_WANG = 0;

	public static final int JIA_YAO_WANG = 1;

}
