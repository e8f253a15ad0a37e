package ares.script;

/**
 * An engine for formulas evaluated outside battles, with no variables set beforehand.
 */
public class SceneJSEngine extends AbstractJSEngine {
}
