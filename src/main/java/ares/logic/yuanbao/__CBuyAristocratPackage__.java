/*
 * Abstract, package-private Protocol subclass that declares no members.
 */
package ares.logic.yuanbao;

import xio.Protocol;

abstract class __CBuyAristocratPackage__ extends Protocol 
{ 
}
