/*
 * Diamond task with level threshold 2; each new instance registers itself with
 * DiamondTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class DiamondSecondTaskType extends DiamondTaskType
{

	public DiamondSecondTaskType()
	{
		DiamondTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 2;
	}

}
