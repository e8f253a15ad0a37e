/*
 * Diamond task with level threshold 3; each new instance registers with DiamondTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class DiamondThridTaskType extends DiamondTaskType
{

	public DiamondThridTaskType()
	{
		DiamondTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 3;
	}

}
