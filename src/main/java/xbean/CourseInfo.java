/*
 * Holds the current tutorial id and its trigger parameters as an ordered List of strings; the id
 * has a setter, while parameters change through the returned list.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface CourseInfo extends Bean {
    public CourseInfo copy();

    @Override
    public CourseInfo toPoolData();

    @Override
    public CourseInfo toData();

    public CourseInfo toBean();

    @Override
    public CourseInfo toDataIf();

    public CourseInfo toBeanIf();

    public int getId(); // 当前的教程id

    public List<String> getParam(); // 触发参数

    @SuppressWarnings("deprecation")
	public List<String> getParamAsData(); // 触发参数

    public void setId(int _v_);



}
