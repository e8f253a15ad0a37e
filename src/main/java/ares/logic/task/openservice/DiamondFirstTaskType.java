/*
 * Diamond task with level threshold 1; each new instance registers itself with
 * DiamondTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class DiamondFirstTaskType extends DiamondTaskType
{

	public DiamondFirstTaskType()
	{
		DiamondTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 1;
	}

}
