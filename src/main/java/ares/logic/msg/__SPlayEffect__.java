/*
 * Empty package-private abstract subclass of Protocol that declares no fields or methods.
 */
package ares.logic.msg;

import xio.Protocol;

abstract class __SPlayEffect__ extends Protocol
{
}
