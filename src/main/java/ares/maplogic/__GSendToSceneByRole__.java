/*
 * Empty abstract xio.Protocol subclass with no fields or methods.
 */
package ares.maplogic;

import xio.Protocol;

abstract class __GSendToSceneByRole__ extends Protocol 
{
}
