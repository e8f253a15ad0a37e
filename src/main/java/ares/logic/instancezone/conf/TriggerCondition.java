/*
 * Parses one trigger condition from a '#'-separated string, or builds an active-type condition
 * from a save id alone.
 */
package ares.logic.instancezone.conf;

/**
 * 触发条件配置项，格式为 存档点编号#条件类型[#脚本]
 */
public class TriggerCondition
{
	/**存档点编号*/
	public int saveId;
	/**条件类型*/
	public int type;
	/**脚本*/
	public String conditionJs;
	
	public TriggerCondition(String str)
	{
		if (str.equals(""))
		{
			throw new IllegalArgumentException("str == \"\"");
		}
		
		// "3#7" gives saveId 3 and type 7; a missing type field throws
		// ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
		String[] strs = str.split("#");
		saveId = Integer.valueOf(strs[0]);
		type = Integer.valueOf(strs[1]);
		
		if (type == SaveCondition.CHANGE_TYPE_SUBSAVES)
		{
			// Drops the script field's first and last characters, so "(a>1)" becomes "a>1".
			conditionJs = strs[2].substring(1, strs[2].length()-1);
		}
	}
	
	/**
	 * @param saveId 存档点编号
	 */
	public TriggerCondition(int saveId)
	{
		this.saveId = saveId;
		this.type = SaveCondition.CHANGE_TYPE_ACTIVE;
	}
}
