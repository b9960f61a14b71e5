/*
 * Describes an array type: how to create one, its length, tag and element size.
 */
package unnamed;

interface ArrayDescriptor<T> {

    T newArray(int capacity);

    int getArrayLength(T array);

    String getTag();

    int getElementSizeInBytes();

}
