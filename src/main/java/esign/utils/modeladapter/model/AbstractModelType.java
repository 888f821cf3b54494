/*
 * Contract for model enum constants: build a model and expose its factory.
 */
package esign.utils.modeladapter.model;

import esign.utils.exception.SuperException;

public interface AbstractModelType {
	SuperModel model() throws SuperException;
	ModelFactory factory();
}
