/*
 * Empty abstract layer placed over xio's Protocol for message classes.
 */
package ares.maplogic.task;

import xio.Protocol;

abstract class __GScenarioTaskUseItemVerifyPos__ extends Protocol
{
}
