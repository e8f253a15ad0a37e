/*
 * Empty abstract Protocol subclass that adds no members.
 */
package ares.logic.activity.singlecharge;

import xio.Protocol;

abstract class __CSingleCharge__ extends Protocol
{

}
