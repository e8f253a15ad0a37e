/*
 * Gives every buff the same toString, its class's simple name and its id, such as "X(101)" for id
 * 101.
 */
package ares.logic.buff;

/**
 * Base of the instant and continual buffs.
 */
public abstract class AbstractBuff implements IBuff
{
	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "(" + getId() + ")";
	}
}
