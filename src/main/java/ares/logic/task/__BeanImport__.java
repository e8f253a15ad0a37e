/*
 * Abstract xio Protocol subclass with an empty body, adding no members.
 */
package ares.logic.task;

import xio.Protocol;

abstract class __BeanImport__ extends Protocol
{
}
