/*
 * Diamond task with level threshold 4; each new instance registers itself with
 * DiamondTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class DiamondFourthTaskType extends DiamondTaskType
{

	public DiamondFourthTaskType()
	{
		DiamondTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 4;
	}

}
